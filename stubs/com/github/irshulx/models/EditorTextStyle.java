// Stand-in for the rich-text editor library's text styles (com.github.irshulx:laser-native-editor, served by no reachable registry).
package com.github.irshulx.models;

/** What a style button does to the block being written: its kind (headings, quote), its text's look, its indent. */
public enum EditorTextStyle {
    H1, H2, H3, BOLD, ITALIC, INDENT, OUTDENT, BLOCKQUOTE
}
