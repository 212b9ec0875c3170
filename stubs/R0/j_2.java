// Stand-in: the player library's track parameters builder.
package R0;

public final class j_2 {
    private final k_2 built = new k_2();

    public j_2(k_2 from) {
        built.chosen.addAll(from.chosen);
        built.disabled.addAll(from.disabled);
        built.steps.addAll(from.steps);
    }

    // Clears the chosen tracks of a track type.
    public void c(int trackType) {
        built.chosen.remove(trackType);
    }

    public void j(int trackType, boolean disabled) {
        if (disabled) {
            built.disabled.add(trackType);
        } else {
            built.disabled.remove(trackType);
        }
    }

    // e(), g() and i(): the further steps of turning subtitles off.
    public void e() {
        built.steps.add("e");
    }

    public void g() {
        built.steps.add("g");
    }

    public void i() {
        built.steps.add("i");
    }

    public k_2 b() {
        return built;
    }
}
