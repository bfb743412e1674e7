/*
 * Holds one batch as a mutable data object: a header, a footer, a metadata value and a list of
 * Record rows, where each Record carries twenty-seven text fields. No method here validates,
 * copies or derives anything; each getter hands back the stored reference and each setter replaces
 * it, so a Batch shares its list and parts with whoever supplied or read them. All fields are
 * public, so code may also read or assign them directly, and no order of calls is required.
 */
package app.logistics;

import core.Header;
import common.Locator;
import common.Mode;

import java.util.List;

/**
 * Its four parts start as null because there is no constructor or initialiser; a freshly created
 * Batch has no header, footer, metadata or list until something assigns them.
 */
public class Batch {

    public Header header;
    public Locator footer;
    /**
     * Null, not an empty list, until assigned, so code that loops over getRecords() on a new Batch
     * must first call setRecords or check for null.
     */
    public List<Record> records;
    public Mode meta;

    public Locator getFooter() {
        return this.footer;
    }

    public Header getHeader() {
        return this.header;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding, removing or reordering entries
     * through the result changes this Batch's contents.
     */
    public List<Record> getRecords() {
        return this.records;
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
     * Keeps the caller's list by reference: changes the caller later makes to it are visible here,
     * and null is accepted, putting the field back to its initial state.
     */
    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public void setMeta(Mode meta) {
        this.meta = meta;
    }

    public static class Record {

        /**
         * Every Record field starts as the empty string, so a new Record reads "" rather than null
         * for anything never set; the setters accept null, after which the matching getter returns
         * null too.
         */
        public String title = "";
        public String author = "";
        public String subject = "";
        public String publisher = "";
        /**
         * Year, pages, rating and price are plain text like the rest; nothing parses or
         * range-checks them, so a value such as "n/a" is stored and returned unchanged.
         */
        public String year = "";
        public String edition = "";
        public String volume = "";
        public String issue = "";
        public String pages = "";
        public String language = "";
        public String isbn = "";
        public String genre = "";
        public String rating = "";
        public String notes = "";
        public String tags = "";
        public String format = "";
        public String location = "";
        public String status = "";
        public String owner = "";
        /**
         * Price and currency are independent fields; no code here keeps them consistent, so either
         * can be set without the other.
         */
        public String price = "";
        public String currency = "";
        public String region = "";
        public String city = "";
        public String postcode = "";
        public String country = "";
        public String email = "";
        public String phone = "";

        /**
         * The accessors are not in field order; each one simply returns its field, with no
         * defaulting or formatting.
         */
        public String getCountry() {
            return this.country;
        }

        public String getTitle() {
            return this.title;
        }

        public String getCurrency() {
            return this.currency;
        }

        public String getPages() {
            return this.pages;
        }

        public String getIsbn() {
            return this.isbn;
        }

        public String getEdition() {
            return this.edition;
        }

        public String getPhone() {
            return this.phone;
        }

        public String getPublisher() {
            return this.publisher;
        }

        public String getYear() {
            return this.year;
        }

        public String getRegion() {
            return this.region;
        }

        public String getCity() {
            return this.city;
        }

        public String getAuthor() {
            return this.author;
        }

        public String getSubject() {
            return this.subject;
        }

        public String getVolume() {
            return this.volume;
        }

        public String getIssue() {
            return this.issue;
        }

        public String getLanguage() {
            return this.language;
        }

        public String getGenre() {
            return this.genre;
        }

        public String getEmail() {
            return this.email;
        }

        public String getPostcode() {
            return this.postcode;
        }

        public String getRating() {
            return this.rating;
        }

        public String getLocation() {
            return this.location;
        }

        public String getNotes() {
            return this.notes;
        }

        public String getStatus() {
            return this.status;
        }

        public String getTags() {
            return this.tags;
        }

        public String getOwner() {
            return this.owner;
        }

        public String getFormat() {
            return this.format;
        }

        public String getPrice() {
            return this.price;
        }

        /**
         * Setters store the given string as is, without trimming, validation or change
         * notification.
         */
        public void setCountry(String country) {
            this.country = country;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
