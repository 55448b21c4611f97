/*
 * Read-only holder for update details: Ver, FileSize, FileOSS, FileUrl, UpdateTime, UpdateContent
 * and the IsLast flag. It has no setters, so only reflection can assign its private fields.
 */
package cn.lorleria.dcmes.entity;

public class UpdateEntity {
    private String Ver;
    /**
     * Primitive long, so it reads 0 when unset.
     */
    private long FileSize;
    private String FileOSS;
    private String FileUrl;
    private String UpdateTime;
    private String UpdateContent;
    /**
     * Boxed Boolean, so getLast returns null when unset, and unboxing that null throws
     * NullPointerException.
     */
    private Boolean IsLast;

    public String getFileOSS() {
        return FileOSS;
    }

    public long getFileSize() {
        return FileSize;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public Boolean getLast() {
        return IsLast;
    }

    public String getUpdateContent() {
        return UpdateContent;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getVer() {
        return Ver;
    }
}
