/*
 * Export file formats. Each carries its extension with a leading dot, and toString returns that
 * extension instead of the constant name.
 */
package export.format;

public enum ExportFormat {
    JSON(".json"), ZIP(".zip");
    public final String extension;

    ExportFormat(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
