// Stand-in for the CodeView library: shows the source it is given as it is, without highlighting.
package br.tiagohm.codeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CodeView extends TextView {

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCode(String code) {
        setText(code);
    }

    public String getCode() {
        return getText().toString();
    }
}
