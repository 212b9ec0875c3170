// Stand-in: Firebase In-App Messaging's campaign impression (not served).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public final class CampaignImpression {
    private final String campaignId;

    /**
     * This stub has a public constructor, unlike the protobuf message, which is built only through
     * its builder.
     */
    public CampaignImpression(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignId() {
        return campaignId;
    }
}
