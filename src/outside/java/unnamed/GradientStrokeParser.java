/*
 * Reads one gradient stroke from a JsonReader that is already inside its object. Each key is
 * picked by its position in FIELD_NAMES, unknown keys are skipped, and the collected fields are
 * passed to a GradientStroke. The nested gradient object and the dash array are read inline with
 * their own name tables. Animated values are parsed by AnimatableValueParser with the composition.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GradientStrokeParser {
  /**
   * The index of each name is the case number used in parse, so reordering or inserting names
   * changes which branch handles each key.
   */
  public static JsonReader.Options FIELD_NAMES =
      JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");

  public static final JsonReader.Options GRADIENT_NAMES = JsonReader.Options.of("p", "k");
  public static final JsonReader.Options GRADIENT_INNER_NAMES = JsonReader.Options.of("n", "v");

  private GradientStrokeParser() {
  }

  public static GradientStroke parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    GradientType gradientType = null;
    AnimatableGradientColor color = null;
    AnimatableIntegerValue opacity = null;
    AnimatablePointValue startPoint = null;
    AnimatablePointValue endPoint = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float widthF = 0f;
    AnimatableFloatValue width = null;
    List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();
    AnimatableFloatValue dashOffset = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // numPoints stays -1 unless "p" is read before "k", because the color is parsed as soon
          // as "k" is met.
          int numPoints = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            int i = reader.selectName(GRADIENT_NAMES);
            switch (i) {
              case 0:
                numPoints = reader.nextInt();
                break;
              case 1:
                color = AnimatableValueParser.parseGradientColor(reader, composition, numPoints);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case 3:
          gradientType =
              reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case 5:
          endPoint = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case 6:
          width = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 7:
          // The codes are 1-based: 1 selects the first enum constant, and 0 or a code past the
          // last constant throws ArrayIndexOutOfBoundsException.
          capType= ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 8:
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 9:
          widthF = (float) reader.nextDouble();
          break;
        case 10:
          hidden = reader.nextBoolean();
          break;
        case 11:
          reader.beginArray();
          while (reader.hasNext()) {
            String n = null;
            AnimatableFloatValue val = null;
            reader.beginObject();
            while (reader.hasNext()) {
              switch (reader.selectName(GRADIENT_INNER_NAMES)) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  val = AnimatableValueParser.parseFloat(reader, composition);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();
            // An "o" entry becomes the dash offset. "d" and "g" entries are appended to the
            // pattern and mark the composition as having a dash pattern. Entries with other names
            // are dropped.
            if (n.equals("o")) {
              dashOffset = val;
            } else if (n.equals("d") || n.equals("g")) {
              composition.setHasDashPattern(true);
              lineDashPattern.add(val);
            }
          }
          reader.endArray();
          // A single dash value is repeated, so a pattern of [4] becomes [4, 4].
          if (lineDashPattern.size() == 1) {
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // When there is no "o" key, opacity becomes a constant single keyframe of 100.
    if (opacity == null) {
      opacity =
          new AnimatableIntegerValue(
              Collections.singletonList(new Keyframe<>(100)));
    }

    // Keys that never appeared leave their fields null, or 0 and false for widthF and hidden, and
    // they are passed on that way.
    return new GradientStroke(
        name,
        gradientType,
        color,
        opacity,
        startPoint,
        endPoint,
        width,
        capType,
        joinType,
        widthF,
        lineDashPattern,
        dashOffset, hidden);
  }
}
