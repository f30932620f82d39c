// Stand-in for the rich-text editor library's document (com.github.irshulx:laser-native-editor, served by no reachable registry).
package com.github.irshulx.models;

import java.util.ArrayList;

/** A document: its blocks in order. */
public class EditorContent {
    public ArrayList<Node> blocks = new ArrayList<>();
}
