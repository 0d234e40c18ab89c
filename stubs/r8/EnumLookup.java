// Stand-in for the platform channel's enum lookups: a name's index, the sound type and the haptic feedback constant.
package r8;

public class EnumLookup {
    public static int indexOf(String prefix, String names, String v) throws NoSuchFieldException {
        String[] n = names.split(" ");
        for (int i = 0; i < n.length; i++) {
            if ((prefix + n[i]).equals(v)) {
                return i;
            }
        }
        throw new NoSuchFieldException("No such value: " + v);
    }

    public static int soundType(String s) throws NoSuchFieldException {
        return indexOf("SystemSoundType.", "click alert", s) + 1;
    }

    public static int hapticFeedbackType(String s) throws NoSuchFieldException {
        return s == null ? 0 : new int[] {1, 3, 6, 4}[indexOf("HapticFeedbackType.", "lightImpact mediumImpact heavyImpact selectionClick", s)];
    }
}
