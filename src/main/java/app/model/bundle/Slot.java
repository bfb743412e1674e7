/*
 * Groups a list of Tile entries and a list of Tag entries under a Locator target, an Origin source
 * and a Mode in meta, as a mutable bean with public fields that start as null. Every accessor, in
 * the outer class and in both nested types, reads or writes the field of the same name, and the
 * setters store the given references without copying.
 */
package app.model.bundle;

import common.Locator;
import common.Mode;
import core.Origin;

import java.util.List;

public class Slot {
    public Locator target;
    public Origin source;
    public Mode meta;
    /**
     * tiles and tags are independent lists: nothing here links a Tile to a Tag, and either may be
     * null while the other is set.
     */
    public List<Tile> tiles;
    public List<Tag> tags;

    public Locator getTarget(){
        return target;
    }

    public Origin getSource(){
        return source;
    }

    public Mode getMeta(){
        return meta;
    }

    public List<Tile> getTiles(){
        return tiles;
    }

    public List<Tag> getTags(){
        return tags;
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

    public void setTiles(List<Tile> tiles){
        this.tiles = tiles;
    }

    public void setTags(List<Tag> tags){
        this.tags = tags;
    }

    /**
     * Tile holds only a name and a code, both null until set.
     */
    public static class Tile {
        public String name;
        public String code;

        public String getName(){
            return name;
        }

        public String getCode(){
            return code;
        }

        public void setName(String name){
            this.name = name;
        }

        public void setCode(String code){
            this.code = code;
        }
    }

    /**
     * Each accessor reads or writes the field of the same name, as in Bundle's Binding.
     */
    public static class Tag {
        public String kind;
        public String name;
        public String code;

        public String getName(){
            return name;
        }

        public String getCode(){
            return code;
        }

        public String getKind(){
            return kind;
        }

        public void setName(String name){
            this.name = name;
        }

        public void setCode(String code){
            this.code = code;
        }

        public void setKind(String kind){
            this.kind = kind;
        }
    }
}
