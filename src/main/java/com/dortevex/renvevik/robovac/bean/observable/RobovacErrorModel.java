package com.dortevex.renvevik.robovac.bean.observable;

/**
 * Title and note shown for one error or remind code of RobovacErrorState. The third value tells a
 * tip (1) from an error (0); a model built without it is an error.
 */
public class RobovacErrorModel {
    private final String title;
    private final String note;
    private final int type;

    public RobovacErrorModel(String title, String note, int type) {
        this.title = title;
        this.note = note;
        this.type = type;
    }

    public RobovacErrorModel(String title, String note) {
        this(title, note, 0);
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public int getType() {
        return type;
    }
}
