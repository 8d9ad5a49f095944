package top.zibin.luban;

/**
 * Stand-in for Luban's filter (top.zibin.luban.CompressionPredicate): true when the image at
 * path is to be compressed; a rejected image is handed back as it is.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
