/*
 * Models a page as mutable records. The page holds a Locator, a Header, a Mode, a title, an
 * ordered list of Block entries and one Footer, and each Block and Footer has three Style slots.
 * Values go in through setters or direct field writes and come back unchanged through getters. No
 * method reads any other field, so there is no call order to keep. Layout values such as height,
 * margin, padding and alignment are stored as raw strings.
 */
package app.document;

import common.Locator;
import common.Mode;
import core.Header;

import java.util.List;

public class Page {
	public Locator config;
	public Header owner;
	public String title;
	public Mode options;
	/**
	 * Holds the caller's list object itself, so adding to that list after setBlocks also changes
	 * this page. The field is null until it is assigned.
	 */
	public List<Block> blocks;
	/**
	 * Holds a single Footer, unlike the list of blocks. It stays null if it is never set.
	 */
	public Footer footer;

	public Locator getConfig() {
		return config;
	}

	public Header getOwner() {
		return owner;
	}

	public String getTitle() {
		return title;
	}

	public Footer getFooter() {
		return footer;
	}

	public Mode getOptions() {
		return options;
	}

	public List<Block> getBlocks() {
		return blocks;
	}

	public void setConfig(final Locator config) {
		this.config = config;
	}

	public void setOwner(final Header owner) {
		this.owner = owner;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setFooter(final Footer footer) {
		this.footer = footer;
	}

	public void setOptions(final Mode options) {
		this.options = options;
	}

	public void setBlocks(final List<Block> blocks) {
		this.blocks = blocks;
	}

	/**
	 * Has the same twelve fields and accessors as Block but is a separate type. A Footer cannot be
	 * passed where a Block is expected, and a change to one class is not carried over to the
	 * other.
	 */
	public static class Footer {
		public String name;
		public String kind;
		public String text;
		public String link;
		public String image;
		/**
		 * Height, margin and padding are free text with no unit or range check. Whatever string is
		 * set is returned unchanged.
		 */
		public String height;
		public String margin;
		public String padding;
		public String alignment;
		/**
		 * These are three independent Style references. The same Style object can be placed in
		 * more than one slot or on more than one record, and a change to it then shows through
		 * each of them.
		 */
		public Style headerStyle;
		public Style bodyStyle;
		public Style footerStyle;

		public String getText() {
			return text;
		}

		public String getKind() {
			return kind;
		}

		public String getAlignment() {
			return alignment;
		}

		public String getPadding() {
			return padding;
		}

		public String getMargin() {
			return margin;
		}

		public String getImage() {
			return image;
		}

		public String getName() {
			return name;
		}

		public String getLink() {
			return link;
		}

		public Style getHeaderStyle() {
			return headerStyle;
		}

		public Style getBodyStyle() {
			return bodyStyle;
		}

		public Style getFooterStyle() {
			return footerStyle;
		}

		public String getHeight() {
			return height;
		}

		public void setText(final String text) {
			this.text = text;
		}

		public void setKind(final String kind) {
			this.kind = kind;
		}

		public void setAlignment(final String alignment) {
			this.alignment = alignment;
		}

		public void setLink(final String link) {
			this.link = link;
		}

		public void setName(final String name) {
			this.name = name;
		}

		public void setPadding(final String padding) {
			this.padding = padding;
		}

		public void setHeaderStyle(final Style headerStyle) {
			this.headerStyle = headerStyle;
		}

		public void setMargin(final String margin) {
			this.margin = margin;
		}

		public void setImage(final String image) {
			this.image = image;
		}

		public void setBodyStyle(final Style bodyStyle) {
			this.bodyStyle = bodyStyle;
		}

		public void setFooterStyle(final Style footerStyle) {
			this.footerStyle = footerStyle;
		}

		public void setHeight(final String height) {
			this.height = height;
		}
	}

	/**
	 * One entry in the page's block list. Its fields start as null, and nothing here requires any
	 * of them to be filled.
	 */
	public static class Block {
		public String name;
		public String kind;
		public String text;
		public String link;
		public String image;
		public String height;
		public String margin;
		public String padding;
		public String alignment;
		/**
		 * These are the same three Style slots as in Footer. Each setter replaces only its own
		 * slot and leaves the other two as they are.
		 */
		public Style headerStyle;
		public Style bodyStyle;
		public Style footerStyle;

		public String getText() {
			return text;
		}

		public String getKind() {
			return kind;
		}

		public String getAlignment() {
			return alignment;
		}

		public String getPadding() {
			return padding;
		}

		public String getMargin() {
			return margin;
		}

		public String getImage() {
			return image;
		}

		public String getName() {
			return name;
		}

		public String getLink() {
			return link;
		}

		public Style getHeaderStyle() {
			return headerStyle;
		}

		public Style getBodyStyle() {
			return bodyStyle;
		}

		public Style getFooterStyle() {
			return footerStyle;
		}

		public String getHeight() {
			return height;
		}

		public void setText(final String text) {
			this.text = text;
		}

		public void setKind(final String kind) {
			this.kind = kind;
		}

		public void setAlignment(final String alignment) {
			this.alignment = alignment;
		}

		public void setLink(final String link) {
			this.link = link;
		}

		public void setName(final String name) {
			this.name = name;
		}

		public void setPadding(final String padding) {
			this.padding = padding;
		}

		public void setHeaderStyle(final Style headerStyle) {
			this.headerStyle = headerStyle;
		}

		public void setMargin(final String margin) {
			this.margin = margin;
		}

		public void setImage(final String image) {
			this.image = image;
		}

		public void setBodyStyle(final Style bodyStyle) {
			this.bodyStyle = bodyStyle;
		}

		public void setFooterStyle(final Style footerStyle) {
			this.footerStyle = footerStyle;
		}

		public void setHeight(final String height) {
			this.height = height;
		}
	}

	/**
	 * Groups four string attributes. No defaults are filled in, so an unset font, weight, size or
	 * color reads back as null.
	 */
	public static class Style {
		public String font;
		public String weight;
		public String size;
		public String color;

		public String getFont() {
			return font;
		}

		public String getColor() {
			return color;
		}

		public String getWeight() {
			return weight;
		}

		public String getSize() {
			return size;
		}

		public void setFont(final String font) {
			this.font = font;
		}

		public void setSize(final String size) {
			this.size = size;
		}

		public void setColor(final String color) {
			this.color = color;
		}

		public void setWeight(final String weight) {
			this.weight = weight;
		}
	}
}
