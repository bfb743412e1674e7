/*
 * Holds a document as a plain mutable record: a Locator, a Header, a Mode and an ordered list of
 * Section entries, each a flat set of text fields. Nothing is computed or checked. Every field is
 * public and can also be read or written through a getX/setX pair of the same name, so the record
 * can be filled either way.
 */
package app.document;

import common.Locator;
import common.Mode;
import core.Header;

import java.util.List;

public class Document {
	public Locator meta;
	public Header header;
	/**
	 * Keeps the exact list object it was given, so entries are read and written through that same
	 * list. The field stays null until it is set.
	 */
	public List<Section> sections;
	public Mode settings;

	public Locator getMeta() {
		return meta;
	}

	public Header getHeader() {
		return header;
	}

	public List<Section> getSections() {
		return sections;
	}

	public Mode getSettings() {
		return settings;
	}

	public void setMeta(final Locator meta) {
		this.meta = meta;
	}

	public void setHeader(final Header header) {
		this.header = header;
	}

	public void setSections(final List<Section> sections) {
		this.sections = sections;
	}

	public void setSettings(final Mode settings) {
		this.settings = settings;
	}

	/**
	 * Every field is a String and is stored exactly as passed, including null. The date and color
	 * values get no parsing or format check.
	 */
	public static class Section {
		public String label;
		public String title;
		public String author;
		public String summary;
		public String caption;
		public String date;
		public String font;
		public String color;
		public String note;

		public String getTitle() {
			return title;
		}

		public String getAuthor() {
			return author;
		}

		public String getSummary() {
			return summary;
		}

		public String getCaption() {
			return caption;
		}

		public String getFont() {
			return font;
		}

		public String getColor() {
			return color;
		}

		public String getNote() {
			return note;
		}

		public String getDate() {
			return date;
		}

		public String getLabel() {
			return label;
		}

		public void setTitle(final String title) {
			this.title = title;
		}

		public void setAuthor(final String author) {
			this.author = author;
		}

		public void setSummary(final String summary) {
			this.summary = summary;
		}

		public void setCaption(final String caption) {
			this.caption = caption;
		}

		public void setFont(final String font) {
			this.font = font;
		}

		public void setColor(final String color) {
			this.color = color;
		}

		public void setNote(final String note) {
			this.note = note;
		}

		public void setDate(final String date) {
			this.date = date;
		}

		public void setLabel(final String label) {
			this.label = label;
		}
	}
}
