package model;

import java.io.Serializable;

public class Bookmark implements Serializable {

    private static final long serialVersionUID = 2L;

    public String title;
    public String url;
}
