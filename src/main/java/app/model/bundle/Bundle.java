/*
 * Plain data model. A Bundle carries an origin, a locator, a mode and two lists of entries, Part
 * and Binding. Each entry holds three strings: kind, name and code. The getters and setters only
 * read and write the public fields, so callers may use either form.
 */
package app.model.bundle;

import common.Locator;
import common.Mode;
import core.Origin;

import java.util.List;

/**
 * Holder with public fields and no validation; both lists are stored and returned by reference,
 * not copied.
 */
public class Bundle {
    /**
     * Every field starts null and stays null until set. No getter supplies a default.
     */
    public Origin source;
    public Locator target;
    public Mode meta;
    /**
     * Nothing in this class creates either list, so callers must handle null before iterating.
     */
    public List<Binding> slots;
    public List<Part> parts;

    public Locator getTarget(){
        return target;
    }

    public Origin getSource(){
        return source;
    }

    public List<Part> getParts(){
        return parts;
    }

    public Mode getMeta(){
        return meta;
    }

    public List<Binding> getSlots(){
        return slots;
    }

    public void setTarget(Locator target){
        this.target = target;
    }

    public void setSource(Origin source){
        this.source = source;
    }

    public void setParts(List<Part> parts){
        this.parts = parts;
    }

    public void setMeta(Mode meta){
        this.meta = meta;
    }

    public void setSlots(List<Binding> slots){
        this.slots = slots;
    }

    /**
     * Part and Binding have the same three fields but are separate types, so a list of one cannot
     * hold the other.
     */
    public static class Part {
        public String kind;
        public String name;
        public String code;

        public String getKind(){
            return kind;
        }

        public String getName(){
            return name;
        }

        public String getCode(){
            return code;
        }

        public void setKind(String kind){
            this.kind = kind;
        }

        public void setName(String name){
            this.name = name;
        }

        public void setCode(String code){
            this.code = code;
        }
    }

    /**
     * Mirrors Part field for field. Converting between them means copying kind, name and code one
     * by one.
     */
    public static class Binding {
        public String kind;
        public String name;
        public String code;

        public String getKind(){
            return kind;
        }

        public String getName(){
            return name;
        }

        public String getCode(){
            return code;
        }

        public void setName(String name){
            this.name = name;
        }

        public void setKind(String kind){
            this.kind = kind;
        }

        public void setCode(String code){
            this.code = code;
        }
    }
}
