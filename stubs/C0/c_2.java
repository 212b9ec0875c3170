// Stand-in: the player library's analytics listener.
package C0;

public interface c_2 {
}
