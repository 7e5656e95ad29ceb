package q1;

import com.welvitor.ncertsolutions.R;

/** Resource ids (string) under the names the code uses. */
public final class StringIds {
    public static final int shareSubject = R.string.shareSubject;

    private StringIds() {
    }
}
