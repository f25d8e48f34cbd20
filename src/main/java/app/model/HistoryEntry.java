package app.model;

/**
 * One PDF in a list: its file name, path, formatted size and relative date. isResult marks a
 * saved result, selected and passwordProtected are row states.
 */
public final class HistoryEntry {
    public String name;
    public String path;
    public String size;
    public String date;
    public boolean isResult;
    public boolean selected;
    public boolean passwordProtected;
}
