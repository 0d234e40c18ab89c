// Stand-in for parsing.Parser under its short name.
package x1;

import android.net.Uri;
import java.io.IOException;

public interface f_2 extends parsing.Parser {
    Object a(Uri uri, g3.j_2 input) throws IOException;

    @Override
    default Object parse(Uri uri, datasource.SourceInputStream input) throws IOException {
        return a(uri, input);
    }
}
