/*
 * Serializable holder for a location entry with Id, Code and Name, all kept as text and null until
 * set.
 */
package cn.lorleria.dcmes.entity.GetLoc;

import java.io.Serializable;

public class LocResponse implements Serializable{
    /**
     * The id is text, not a number, so ids with leading zeros or letters keep their exact form.
     */
    private String Id;
    private String Code;
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
