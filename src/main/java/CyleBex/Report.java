/*
 * Carries one Record and a list of Line entries together with a Locator target, an Origin source
 * and a Mode in meta, as a mutable bean whose outer accessors map straight onto same-named fields.
 * The nested Record and Line types differ: several of their getter and setter pairs read and write
 * a field with another name, so a public field and the accessor of the same name can disagree.
 * Each such pair uses the same field in both directions, so a value set through an accessor comes
 * back from the matching getter.
 */
package CyleBex;

import common.Locator;
import common.Mode;
import core.Origin;

import java.util.List;

public class Report {
    public Locator target;
    public Origin source;
    public Mode meta;
    public Record record;
    /**
     * record and lines start as null and are stored by reference; setLines keeps the caller's list
     * rather than a copy.
     */
    public List<Line> lines;

    public Locator getTarget(){
        return target;
    }

    public Origin getSource(){
        return source;
    }

    public Record getRecord(){
        return record;
    }

    public List<Line> getLines(){
        return lines;
    }

    public Mode getMeta(){
        return meta;
    }

    public void setTarget(Locator target){
        this.target = target;
    }

    public void setSource(Origin source){
        this.source = source;
    }

    public void setRecord(Record record){
        this.record = record;
    }

    public void setLines(List<Line> lines){
        this.lines = lines;
    }

    public void setMeta(Mode meta){
        this.meta = meta;
    }

    public static class Record {
        public String name;
        public String code;
        public String role;
        public String owner;
        public String tag;
        public String value;
        public String region;
        public String text;
        public String unit;
        public String kind;
        public String source;

        public String getName(){
            return name;
        }

        /**
         * getTarget and setTarget both use field kind, and Record has no field named target. For
         * example, setTarget("x") leaves kind as "x", while getKind still returns whatever code
         * holds.
         */
        public String getTarget(){
            return kind;
        }

        public String getUnit(){
            return unit;
        }

        public String getTag(){
            return tag;
        }

        public String getText(){
            return text;
        }

        public String getOwner(){
            return owner;
        }

        public String getRegion(){
            return region;
        }

        /**
         * getCode and setCode go through field value, while getKind and setKind go through field
         * code. So after setCode("A") and setKind("B"), the public field value holds "A" and the
         * public field code holds "B".
         */
        public String getCode(){
            return value;
        }

        public String getKind(){
            return code;
        }

        public String getRole(){
            return role;
        }

        public String getSource(){
            return source;
        }

        public void setName(String name){
            this.name = name;
        }

        public void setTarget(String target){
            this.kind = target;
        }

        public void setUnit(String unit){
            this.unit = unit;
        }

        public void setTag(String tag){
            this.tag = tag;
        }

        public void setText(String text){
            this.text = text;
        }

        public void setOwner(String owner){
            this.owner = owner;
        }

        public void setRegion(String region){
            this.region = region;
        }

        public void setCode(String code){
            this.value = code;
        }

        public void setKind(String kind){
            this.code = kind;
        }

        public void setRole(String role){
            this.role = role;
        }

        public void setSource(String source){
            this.source = source;
        }
    }

    public static class Line {
        public String label;
        public String tag;
        public String note;
        public String role;
        public String owner;
        public String code;
        public String region;
        public String kind;
        public String value;
        public String unit;
        public String source;

        public String getOwner(){
            return owner;
        }

        public String getKind(){
            return kind;
        }

        /**
         * getText and setText use field note, and getCode and setCode use field value. Line has no
         * accessors named after note or value.
         */
        public String getText(){
            return note;
        }

        public String getRegion(){
            return region;
        }

        public String getCode(){
            return value;
        }

        public String getTag(){
            return tag;
        }

        public String getLabel(){
            return label;
        }

        public String getUnit(){
            return unit;
        }

        /**
         * Three accessors shift along a chain: getRole and setRole use field code, getSource and
         * setSource use field role, and getTarget and setTarget use field source. So
         * setSource("s") writes role and leaves the public field source unchanged.
         */
        public String getRole(){
            return code;
        }

        public String getSource(){
            return role;
        }

        public String getTarget(){
            return source;
        }

        public void setOwner(String owner){
            this.owner = owner;
        }

        /**
         * The parameter is named text, but this writes field kind, the same field getKind reads.
         */
        public void setKind(String text){
            this.kind = text;
        }

        public void setText(String text){
            this.note = text;
        }

        public void setRegion(String region){
            this.region = region;
        }

        public void setCode(String code){
            this.value = code;
        }

        public void setTag(String tag){
            this.tag = tag;
        }

        public void setLabel(String label){
            this.label = label;
        }

        public void setUnit(String unit){
            this.unit = unit;
        }

        public void setRole(String role){
            this.code = role;
        }

        public void setSource(String source){
            this.role = source;
        }

        public void setTarget(String source){
            this.source = source;
        }
    }
}
