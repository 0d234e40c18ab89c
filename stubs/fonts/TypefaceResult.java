// Stand-in for the font provider's typeface result: status 0 carries the typeface.
package fonts;

import android.graphics.Typeface;

public class TypefaceResult {
    public final Typeface typeface;
    public final int status;

    public TypefaceResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
