package unnamed;

/**
 * Builds glyph boxes of a requested size from the successive sizes of a character.
 */
public class FormulaLayout
{
   /**
    * Above 4, the atom comes straight from the context. Otherwise option is the number of larger
    * versions to step through, and 0 or less keeps the base character.
    */
   public static Atom createForSize(FormulaContext context, FormulaStyle style, int option)
   {
      if (option > 4)
         return context.buildAtom(style);

      TextLayout layout = style.getTextLayout();
      int size = style.getSize();

      // start with the character of the current formula
      TextCharacter character = layout.createCharacter(context.getText(), size);

      // step through the larger versions of the character
      int level = 1;
      // Stops after option steps or when no larger version exists. With option 3 and one larger
      // version, it stops at level 2.
      while (level <= option && layout.hasNext(character)) {
         character = layout.nextCharacter(character, size);
         level++;
      }

      // no larger version left -> build one for the required size
      if (level <= option && !layout.hasNext(character)) {
         Atom delimiter = new GlyphDrawer(layout.createGlyph('A', "mathnormal", size));
         // The target is option times the width plus height of the 'A' glyph. For example, option
         // 3 with width 6 and height 7 gives 39.
         return createForHeight(context.getText(), style, option * (delimiter.getWidth() + delimiter.getHeight()));
      }

      return new GlyphDrawer(character);
   }

   /**
    * Returns the first version whose top plus right reaches target. Failing that, it returns the
    * largest version, or builds a repeated formula when that version is scriptable.
    */
   public static Atom createForHeight(String text, FormulaStyle style, float target)
   {
      TextLayout layout = style.getTextLayout();
      int size = style.getSize();

      // start with the character of the current formula
      TextCharacter character = layout.createCharacter(text, size);
      float width;
      do {
         ScaledRect metrics = character.getMetrics();
         width = metrics.getTop() + metrics.getRight();
         if (width < target && layout.hasNext(character))
            character = layout.nextCharacter(character, size);
         else
            break;
      } while (true);

      // select an appropriate size and return a new formula
      if (width >= target)
         return new GlyphDrawer(character);
      else {
         if (layout.isScriptable(character)) {
            AtomList formula = new AtomList();
            // get the scripted parts of the current formula
            ScriptParts base = layout.getScripts(character, size);

            if (base.hasSubscript()) {
               TextCharacter subscript = base.getSubscript();
               formula.add(new GlyphDrawer(subscript));
            }

            boolean hasSuperscript = base.hasSuperscript();
            if (hasSuperscript) {
               TextCharacter superscript = base.getSuperscript();
               formula.add(new GlyphDrawer(superscript));
            }

            if (base.hasPrefix()) {
               TextCharacter prefix = base.getPrefix();
               formula.add(new GlyphDrawer(prefix));
            }

            TextCharacter mainAtom = base.getBase();
            GlyphDrawer glyphDrawer = new GlyphDrawer(mainAtom);

            // repeat the main part until the target size is exceeded
            while (formula.getWidth() + formula.getHeight() <= target) {
               // With a subscript and a prefix, main copies go after the first entry, and also
               // before the last when a superscript exists.
               if (base.hasSubscript() && base.hasPrefix()) {
                  formula.insert(1, glyphDrawer);
                  if (hasSuperscript)
                     formula.insert(formula.size() - 1, glyphDrawer);
               } else {
                  if (base.hasPrefix()) {
                     // prefix, main...
                     formula.insert(0, glyphDrawer);
                  } else
                     formula.add(glyphDrawer);
               }
            }
            return formula;
         } else
            return new GlyphDrawer(character);
      }
   }
}
