package app.util;

public final class AppUtilsHolder {
}
