/*
 * Holds one manifest as a mutable data object: a header, a footer, a metadata value and a list of
 * Item entries, each with fourteen text fields. Getters return the stored references and setters
 * replace them without copying or validating, so the list is shared with whoever supplied or read
 * it. Fields are public and no call order is required.
 */
package app.logistics;

import core.Header;
import common.Locator;
import common.Mode;

import java.util.List;

public class Manifest {

    public Header header;
    public Locator footer;
    /**
     * Null rather than empty until assigned; check for null before iterating getItems() on a new
     * Manifest.
     */
    public List<Item> items;
    public Mode meta;

    public Locator getFooter() {
        return this.footer;
    }

    public Header getHeader() {
        return this.header;
    }

    /**
     * Returns the list itself, not a copy, so edits through the result change this Manifest.
     */
    public List<Item> getItems() {
        return this.items;
    }

    public Mode getMeta() {
        return this.meta;
    }

    public void setFooter(Locator footer) {
        this.footer = footer;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to it show here, and
     * null is accepted.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setMeta(Mode meta) {
        this.meta = meta;
    }

    /**
     * Every Item field starts as null, unlike the empty-string defaults of Batch.Record, so an
     * unset field reads as null.
     */
    public static class Item {

        public String name;
        public String code;
        public String label;
        public String description;
        public String unit;
        /**
         * Quantity and weight are text alongside unit; nothing parses them or converts between
         * units, so "2" and "two" are both kept exactly as given.
         */
        public String quantity;
        public String weight;
        public String colour;
        /**
         * Barcode and serial carry no uniqueness check, so the items list may hold several entries
         * sharing the same value.
         */
        public String barcode;
        public String brand;
        public String model;
        public String serial;
        public String supplier;
        public String category;

        public String getSupplier() {
            return this.supplier;
        }

        public String getCategory() {
            return this.category;
        }

        public String getName() {
            return this.name;
        }

        public String getBarcode() {
            return this.barcode;
        }

        public String getLabel() {
            return this.label;
        }

        public String getModel() {
            return this.model;
        }

        public String getBrand() {
            return this.brand;
        }

        public String getSerial() {
            return this.serial;
        }

        public String getCode() {
            return this.code;
        }

        public String getDescription() {
            return this.description;
        }

        public String getUnit() {
            return this.unit;
        }

        public String getQuantity() {
            return this.quantity;
        }

        public String getWeight() {
            return this.weight;
        }

        public String getColour() {
            return this.colour;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }
    }
}
