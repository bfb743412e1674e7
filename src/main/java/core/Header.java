package core;

/** Holder type that the model classes point at; it carries no data of its own yet. */
public class Header {
}
