/*
 * Turns a luminance image into black and white using one global threshold taken from a 32-bucket
 * histogram, each bucket covering 8 luminance levels. getBlackMatrix builds the histogram from
 * four sample rows and thresholds the whole matrix. getBlackRow builds it from one full row and
 * thresholds a sharpened copy of that row. Both methods share dataBuffer and buckets, which
 * ensureBuffers resizes and zeroes before each histogram is filled.
 */
package unnamed;

/**
 * Binarizer that picks a single global black point from a luminance histogram.
 */
public class HistogramBinarizer extends Binarizer {

  public static final byte[] EMPTY_BYTES = new byte[0];
  private static final int BUCKETS_COUNT = 32;
  /**
   * Shift that maps luminance 0..255 to bucket 0..31; computeThreshold shifts the result back by
   * the same 3 bits.
   */
  private static final int MASK_BITS = 3;

  public byte[] dataBuffer = EMPTY_BYTES;
  public final int[] buckets = new int[BUCKETS_COUNT];

  public HistogramBinarizer(LuminanceSource source) {
    super(source);
  }

  /**
   * Takes the tallest bucket as one peak, then the bucket with the largest count times squared
   * distance from it as the other peak, and returns a valley between the two scaled back to
   * luminance.
   */
  public static int computeThreshold(int[] buckets) throws NotFoundException {
    int numBuckets = buckets.length;
    int maxFrequency = 0;
    int secondaryMaxFreq = 0;
    int maxValueFreqIndex = 0;
    int maxValue = 0;
    for (int i = 0; i < numBuckets; i++) {
      if (buckets[i] > maxFrequency) {
        maxFrequency = buckets[i];
        maxValueFreqIndex = i;
      }
      if (buckets[i] > maxValue) {
        maxValue = buckets[i];
      }
    }

    int bestIndex = 0;
    int bestWeightedContrast = 0;

    for (int i = 0; i < numBuckets; i++) {
      int diff = i - maxValueFreqIndex;
      int weightedContrast = buckets[i] * diff * diff;
      if (weightedContrast > bestWeightedContrast) {
        bestWeightedContrast = weightedContrast;
        bestIndex = i;
      }
    }

    // Swap the regions if they are wrong in the order
    if (maxValueFreqIndex <= bestIndex) {
      // Afterwards maxValueFreqIndex holds the higher index: peaks at 5 and 25 leave it at 25 and
      // bestIndex at 5.
      int temp = maxValueFreqIndex;
      maxValueFreqIndex = bestIndex;
      bestIndex = temp;
    }

    // With 32 buckets the two peaks must be more than 2 buckets apart, otherwise NotFoundException
    // is thrown.
    if (maxValueFreqIndex - bestIndex <= numBuckets / 16) {
      throw NotFoundException.getNotFoundInstance();
    }

    int leftIndex = maxValueFreqIndex - 1;
    int leftMidIndex = leftIndex;
    int maxCriteria = -1;

    for (int i = leftIndex; i > bestIndex; i--) {
      int diff = i - bestIndex;
      // Favors buckets far from the low peak, not too close to the high peak, and holding few
      // pixels.
      int criteria = diff * diff * (maxValueFreqIndex - i) * (maxValue - buckets[i]);
      if (criteria > maxCriteria) {
        maxCriteria = criteria;
        leftMidIndex = i;
      }
    }
    // Example: valley bucket 15 gives threshold 120.
    return leftMidIndex << 3;
  }

  @Override
  public BitMatrix getBlackMatrix() throws NotFoundException {
    LuminanceSource source = getLuminanceSource();
    int width = source.getWidth();
    int height = source.getHeight();
    BitMatrix matrix = new BitMatrix(width, height);

    // Quickly calculates the histogram by sampling four rows from the image.
    ensureBuffers(width);
    int[] localBuckets = buckets;
    // Samples rows at 1/5 through 4/5 of the height, across columns width/5 up to 4*width/5; a
    // 100x100 image uses rows 20, 40, 60 and 80 and columns 20..79.
    for (int x = 1; x < 5; x++) {
      int y = height * x / 5;
      byte[] row = source.getRow(y, dataBuffer);
      int right = (width << 2) / 5;
      for (int xx = width / 5; xx < right; xx++) {
        int pixel = row[xx] & 0xff;
        localBuckets[pixel >> MASK_BITS]++;
      }
    }
    int blackPoint = computeThreshold(localBuckets);

    byte[] matrixData = source.getMatrix();
    for (int y = 0; y < height; y++) {
      int offset = y * width;
      for (int x = 0; x < width; x++) {
        int pixel = matrixData[offset + x] & 0xff;
        if (pixel < blackPoint) {
          matrix.set(x, y);
        }
      }
    }

    return matrix;
  }

  @Override
  public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
    LuminanceSource source = getLuminanceSource();
    int width = source.getWidth();
    if (row == null || row.getSize() < width) {
      row = new BitArray(width);
    } else {
      row.clear();
    }

    ensureBuffers(width);
    byte[] localLuminances = source.getRow(y, dataBuffer);
    int[] localBuckets = buckets;
    for (int x = 0; x < width; x++) {
      int pixel = localLuminances[x] & 0xff;
      localBuckets[pixel >> MASK_BITS]++;
    }
    int blackPoint = computeThreshold(localBuckets);

    if (width < 3) {
      // Special case for very small images
      for (int x = 0; x < width; x++) {
        if ((localLuminances[x] & 0xff) < blackPoint) {
          row.set(x);
        }
      }
    } else {
      int left = localLuminances[0] & 0xff;
      int center = localLuminances[1] & 0xff;
      for (int x = 1; x < width - 1; x++) {
        int right = localLuminances[x + 1] & 0xff;
        // A simple -1 4 -1 box filter with a weight of 2.
        if (((center << 2) - left - right) / 2 < blackPoint) {
          row.set(x);
        }
        left = center;
        center = right;
      }
    }
    return row;
  }

  public final void ensureBuffers(int width) {
    // dataBuffer only ever grows; buckets are zeroed on every call because the histogram loops
    // only increment them.
    if (dataBuffer.length < width) {
      dataBuffer = new byte[width];
    }
    int[] localBuckets = buckets;
    for (int x = 0; x < BUCKETS_COUNT; x++) {
      localBuckets[x] = 0;
    }
  }
}
