/*
 * For each cell of a new outputWidth by outputHeight grid, maps the cell centre through a
 * transform into the source matrix, and calls output.q for that cell when matrix.e holds at the
 * mapped position. The overload taking corner coordinates first builds the transform with cr2.b
 * and then delegates to the other overload.
 */
package unnamed;

public final class BitMatrixRasterizer extends BaseRasterizer {

  @Override
  public di rasterize(di matrix, int outputWidth, int outputHeight, float tlX, float tlY, float trX, float trY, float brX, float brY, float blX, float blY, float tl2X, float tl2Y, float tr2X, float tr2Y, float br2X, float br2Y, float bl2X, float bl2Y) throws DecodeException {

    final cr2 transform = cr2.b(
      tlX, tlY, trX, trY,
      brX, brY, blX, blY,
      tl2X, tl2Y, tr2X, tr2Y,
      br2X, br2Y, bl2X, bl2Y);
    return rasterize(matrix, outputWidth, outputHeight, transform);
  }

  @Override
  public di rasterize(di matrix, int outputWidth, int outputHeight, cr2 transform) throws DecodeException {
    if (outputWidth <= 0 || outputHeight <= 0) {
      throw DecodeException.getInstance();
    }
    di output = new di(outputWidth, outputHeight);
    // Holds one row as interleaved x, y pairs, so column c sits at indices 2c and 2c+1. For width
    // 3, row 0 starts as (0.5, 0.5), (1.5, 0.5), (2.5, 0.5).
    float[] points = new float[2 * outputWidth];
    for (int y = 0; y < outputHeight; y++) {
      int max = points.length;
      float iValue = (float) y + 0.5f;
      for (int x = 0; x < max; x += 2) {
        points[x] = (float) (x / 2) + 0.5f;
        points[x + 1] = iValue;
      }
      transform.f(points);
      samplePoints(matrix, points);
      try {
        for (int x = 0; x < max; x += 2) {
          if (matrix.e((int) points[x], (int) points[x + 1])) {
            // Black(-ish) pixel
            output.q(x / 2, y);
          }
        }
      } catch (ArrayIndexOutOfBoundsException aioobe) {
        // A transformed point fell outside the source matrix
        throw DecodeException.getInstance();
      }
    }
    return output;
  }

}
