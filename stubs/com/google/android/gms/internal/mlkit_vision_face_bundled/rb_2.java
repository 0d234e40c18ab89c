// Stand-in for the ASCII helpers: c upper-cases ASCII letters only.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class rb_2 {
    public static String c(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 'a' && chars[i] <= 'z') {
                chars[i] -= 32;
            }
        }
        return new String(chars);
    }
}
