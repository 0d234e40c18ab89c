// Stand-in for the text input target: type 1 is none, 2 a framework client, 3 a virtual-display view, 4 a platform view.
package b3;

public class InputTarget {
    public final int type;
    public final int id;

    public InputTarget(int type, int id) {
        this.type = type;
        this.id = id;
    }
}
