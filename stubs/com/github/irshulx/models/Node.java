// Stand-in for the rich-text editor library's block (com.github.irshulx:laser-native-editor, served by no reachable registry).
package com.github.irshulx.models;

import java.util.ArrayList;
import java.util.List;

/** One block of a document: its kind (paragraph, heading, image ...) and its text or image address. */
public class Node {
    public String type = "INPUT";
    public List<String> content = new ArrayList<>();
}
