// Stand-in: the player library's player type.
package m0;

public interface Y_2 {
}
