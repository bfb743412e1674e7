/*
 * Holds a group of items tied to a Locator target, an Origin source and a Mode in meta, as a plain
 * mutable bean: every field is public, and each getter and setter reads or writes the field of the
 * same name with no checks. There is no constructor that fills anything, so all four fields start
 * as null until a setter or a direct assignment sets them.
 */
package CyleBex;

import common.Locator;
import common.Mode;
import core.Origin;

import java.util.List;

public class Group {
    public Locator target;
    public Origin source;
    public Mode meta;
    /**
     * items is held by reference: setItems stores the list it is given without copying, so later
     * changes to the caller's list show through getItems. getItems returns null until a list is
     * set.
     */
    public List<Item> items;

    public List<Item> getItems(){
        return items;
    }

    public Locator getTarget(){
        return target;
    }

    public Origin getSource(){
        return source;
    }

    public Mode getMeta(){
        return meta;
    }

    public void setItems(List<Item> items){
        this.items = items;
    }

    public void setTarget(Locator target){
        this.target = target;
    }

    public void setSource(Origin source){
        this.source = source;
    }

    public void setMeta(Mode meta){
        this.meta = meta;
    }

    /**
     * Item is a flat record of eleven String fields, all public and all null at first. Each
     * accessor pair reads and writes the field whose name it carries, so here, unlike in Report's
     * nested types, the accessor and the public field of one name always agree.
     */
    public static class Item {
        public String label;
        public String note;
        public String size;
        public String key;
        public String name;
        public String type;
        public String code;
        public String title;
        public String path;
        public String value;
        public String status;

        public String getCode(){
            return code;
        }

        public String getValue(){
            return value;
        }

        public String getTitle(){
            return title;
        }

        public String getLabel(){
            return label;
        }

        public String getPath(){
            return path;
        }

        public String getSize(){
            return size;
        }

        public String getStatus(){
            return status;
        }

        public String getKey(){
            return key;
        }

        public String getType(){
            return type;
        }

        public String getName(){
            return name;
        }

        public String getNote(){
            return note;
        }

        public void setCode(String code){
            this.code = code;
        }

        public void setValue(String value){
            this.value = value;
        }

        public void setTitle(String title){
            this.title = title;
        }

        public void setLabel(String label){
            this.label = label;
        }

        public void setPath(String path){
            this.path = path;
        }

        public void setSize(String size){
            this.size = size;
        }

        public void setStatus(String status){
            this.status = status;
        }

        public void setKey(String key){
            this.key = key;
        }

        public void setType(String type){
            this.type = type;
        }

        public void setName(String name){
            this.name = name;
        }

        public void setNote(String note){
            this.note = note;
        }
    }
}
