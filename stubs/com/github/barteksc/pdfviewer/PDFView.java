// Stand-in for AndroidPdfViewer's PDFView (a native pdfium renderer): it takes the file and
// renders nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator();
    }

    public class Configurator {
        public Configurator defaultPage(int defaultPage) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public void load() {
        }
    }
}
