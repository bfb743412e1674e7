/*
 * Represents a table as a Header, a Locator, a Mode and an ordered list of Cell records, each
 * holding five strings. Values go in and come out unchanged, through the public fields or the
 * getX/setX pairs.
 */
package app.document;

import common.Locator;
import common.Mode;
import core.Header;

import java.util.List;

public class Table {
	public Header parent;
	public Locator info;
	public Mode theme;
	/**
	 * Each element is a single Cell. The list is kept by reference, and nothing checks it for null
	 * entries or repeated keys.
	 */
	public List<Cell> rows;

	public Locator getInfo() {
		return info;
	}

	public Header getParent() {
		return parent;
	}

	public Mode getTheme() {
		return theme;
	}

	public List<Cell> getRows() {
		return rows;
	}

	public void setInfo(final Locator info) {
		this.info = info;
	}

	public void setParent(final Header parent) {
		this.parent = parent;
	}

	public void setTheme(final Mode theme) {
		this.theme = theme;
	}

	public void setRows(final List<Cell> rows) {
		this.rows = rows;
	}

	/**
	 * The value and unit are separate strings, so no number is parsed or converted here.
	 */
	public static class Cell {
		public String key;
		public String value;
		public String unit;
		public String hint;
		public String tag;

		public String getTag() {
			return tag;
		}

		public String getUnit() {
			return unit;
		}

		public String getKey() {
			return key;
		}

		public String getValue() {
			return value;
		}

		public String getHint() {
			return hint;
		}

		public void setTag(final String tag) {
			this.tag = tag;
		}

		public void setUnit(final String unit) {
			this.unit = unit;
		}

		public void setKey(final String key) {
			this.key = key;
		}

		public void setValue(final String value) {
			this.value = value;
		}

		public void setHint(final String hint) {
			this.hint = hint;
		}
	}
}
