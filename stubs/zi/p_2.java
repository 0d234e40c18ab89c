// Stand-in for a method call's result; yi.f_2 is the one that replies.
package zi;

public interface p_2 {
}
