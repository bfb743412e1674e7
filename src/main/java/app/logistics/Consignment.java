/*
 * Holds one consignment as a mutable data object: a header, a footer, a metadata value and a
 * single Detail carrying fifteen text fields. Getters return the stored references and setters
 * replace them, with no validation or copying, so changes made through a returned Detail alter
 * this Consignment. Fields are public and no order of calls is required.
 */
package app.logistics;

import core.Header;
import common.Locator;
import common.Mode;

public class Consignment {

    public Header header;
    /**
     * Null until assigned, since nothing constructs a Detail here; callers reading getDetail() on
     * a new Consignment must handle null.
     */
    public Detail detail;
    public Locator footer;
    public Mode meta;

    public Locator getFooter() {
        return this.footer;
    }

    public Header getHeader() {
        return this.header;
    }

    /**
     * Returns the same Detail object, so setting its fields through the result updates this
     * Consignment.
     */
    public Detail getDetail() {
        return this.detail;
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

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public void setMeta(Mode meta) {
        this.meta = meta;
    }

    /**
     * Unlike Batch.Record, whose fields start as "", every Detail field starts as null, so code
     * shared between the two must not assume either null or empty for an unset value.
     */
    public static class Detail {

        public String reference;
        public String heading;
        public String caption;
        public String remarks;
        /**
         * Priority and deadline are free text; nothing parses, validates or orders them.
         */
        public String priority;
        public String deadline;

        public String assignee;
        /**
         * The opened, closed, created and updated values are unparsed strings, so nothing checks
         * their format or that closed comes after opened.
         */
        public String opened;
        public String closed;
        public String created;
        public String updated;
        public String reviewer;
        public String approver;

        /**
         * Signature and stamp are held as given; no check ties them to the reviewer or approver
         * values.
         */
        public String signature;
        public String stamp;

        public String getSignature() {
            return this.signature;
        }

        public String getStamp() {
            return this.stamp;
        }

        public String getCaption() {
            return this.caption;
        }

        public String getCreated() {
            return this.created;
        }

        public String getRemarks() {
            return this.remarks;
        }

        public String getReference() {
            return this.reference;
        }

        public String getUpdated() {
            return this.updated;
        }

        public String getReviewer() {
            return this.reviewer;
        }

        public String getHeading() {
            return this.heading;
        }

        public String getPriority() {
            return this.priority;
        }

        public String getApprover() {
            return this.approver;
        }

        public String getDeadline() {
            return this.deadline;
        }

        public String getAssignee() {
            return this.assignee;
        }

        public String getOpened() {
            return this.opened;
        }

        public String getClosed() {
            return this.closed;
        }

        /**
         * Each setter stores its argument unchanged, null included.
         */
        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setStamp(String stamp) {
            this.stamp = stamp;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public void setReviewer(String reviewer) {
            this.reviewer = reviewer;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setApprover(String approver) {
            this.approver = approver;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public void setAssignee(String assignee) {
            this.assignee = assignee;
        }

        public void setOpened(String opened) {
            this.opened = opened;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }
    }
}
