/*
 * Reads a grid of codewords from a BitMatrix and decodes it. detectMatrix scans the left and right
 * indicator columns with scanRow and builds a GridDescriptor from their format info and bounds. It
 * then reads each inner column row by row, with findReferenceValue guessing each start x from
 * earlier reads. decodeGrid flattens the per-cell candidates row by row, and tryCombinations
 * passes combinations of ambiguous cells to decodeBits, which corrects errors with the shared
 * static decoder before decoding the bit stream.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DecoderUtils {
	public static final ReedSolomonDecoder decoder = new ReedSolomonDecoder();

	private DecoderUtils() {
	}

	/**
	 * @param side The row indicator column to build a bounding box for.
	 * @return The column's bounds extended by the rows missing at its start and end.
	 */
	public static DetectionBounds computeBoundingBox(SideDescriptor side) throws NotFoundException {
		// A missing side or missing row heights yields null.
		if (side == null) {
			return null;
		}
		int[] codewords = side.getRowHeights();
		if (codewords == null) {
			return null;
		}
		int maxCodewordWidth = maxValue(codewords);
		int topRemainder = 0;
		int bottomRemainder = 0;
		// Sums how far each leading row falls short of the tallest, up to and including the first
		// nonzero one: heights [0,0,3,4] give 4 + 4 + 1 = 9.
		for (int codeword : codewords) {
			bottomRemainder += maxCodewordWidth - codeword;
			if (codeword > 0) {
				break;
			}
		}
		ScanResult[] contexts = side.getScanResults();
		// Each leading row lacking a scan result cancels one missing row, stopping at zero; the
		// loop from the end below does the same for trailing rows.
		for (int row = 0; bottomRemainder > 0 && contexts[row] == null; row++) {
			bottomRemainder--;
		}
		for (int i = codewords.length - 1; i >= 0; i--) {
			topRemainder += maxCodewordWidth - codewords[i];
			if (codewords[i] > 0) {
				break;
			}
		}
		for (int row = contexts.length - 1; topRemainder > 0 && contexts[row] == null; row--) {
			topRemainder--;
		}
		return side.getBounds()
			.addMissingRows(bottomRemainder, topRemainder, side.isLeft());
	}

	/**
	 * Stores the codeword count derived from the grid size and the error correction level in the
	 * first cell, when it is missing or differs.
	 */
	public static void updateCounts(GridDescriptor descriptor, CellSlot[][] columns)
		throws NotFoundException {
		// The expected length is cells minus error correction codewords, kept in row 0, column 1,
		// the first data cell: 5 columns by 10 rows at level 2 give 50 - 8 = 42.
		int[] counts = columns[0][1].getValues();
		int dataRows = descriptor.getColumnCount() * descriptor.getRowCount();
		int eccCodewords = computeStride(descriptor.getErrorCorrectionLevel());
		int calculatedCounts = dataRows - eccCodewords;
		// With no candidate, a computed value outside 1..928 rejects the grid with
		// NotFoundException.
		if (counts.length == 0) {
			if (calculatedCounts > 0 && calculatedCounts <= 928) {
				columns[0][1].addValue(calculatedCounts);
			} else {
				throw NotFoundException.getInstance();
			}
		} else if (counts[0] != calculatedCounts) {
			columns[0][1].addValue(calculatedCounts);
		}
	}

	/**
	 * Nudges a start column in row invertedIndex onto an edge. It steps leftward when ascending is
	 * true, rightward otherwise, over pixels equal to ascending, then back over pixels of the
	 * opposite value. It returns the original position once the walk would move more than two
	 * pixels.
	 */
	public static int findTransition(BitMatrix matrix, int lowerBound, int upperBound,
	                          boolean ascending, int position, int invertedIndex) {
		int delta = ascending ? -1 : 1;
		int result = position;
		for (int i = 0; i < 2; i++) {
			while ((ascending ? result >= lowerBound : result < upperBound) &&
				ascending == matrix.get(result, invertedIndex)) {
				if (Math.abs(position - result) > 2) {
					return position;
				}
				result += delta;
			}
			delta = -delta;
			ascending = !ascending;
		}
		return result;
	}

	/**
	 * Allows two pixels of slack on each side: a width of 17 against bounds 10..15 passes.
	 */
	public static boolean isWithinRange(int value, int lower, int upper) {
		int tolerance = 2;
		return (lower - tolerance <= value && value <= upper + tolerance);
	}

	/**
	 * @throws FormatException  if decoding fails due to format problem
	 * @throws ChecksumException if decoding fails due to checksum problem
	 * @throws NotFoundException if decoding fails due to size problem
	 */
	public static DecodeResult decodeGrid(GridDescriptor descriptor) throws FormatException, ChecksumException, NotFoundException {
		CellSlot[][] columns = createCellGrid(descriptor);
		updateCounts(descriptor, columns);

		Collection<Integer> erasures = new ArrayList<>();
		int[] codewords = new int[descriptor.getRowCount() * descriptor.getColumnCount()];
		List<int[]> ambiguousIndexCount = new ArrayList<>();
		List<Integer> ambiguousIndexes = new ArrayList<>();
		for (int i = 0; i < descriptor.getRowCount(); i++) {
			for (int j = 0; j < descriptor.getColumnCount(); j++) {
				// Column j + 1 skips the left side column; row 2, column 3 of 5 columns lands at
				// index 13.
				int[] values = columns[i][j + 1].getValues();
				int codewordsIndex = i * descriptor.getColumnCount() + j;
				// An empty cell becomes an erasure left at 0, a single value is used directly, and
				// several values go to tryCombinations.
				if (values.length == 0) {
					erasures.add(codewordsIndex);
				} else if (values.length == 1) {
					codewords[codewordsIndex] = values[0];
				} else {
					ambiguousIndexes.add(codewordsIndex);
					ambiguousIndexCount.add(values);
				}
			}
		}
		int[][] ambiguousI = new int[ambiguousIndexCount.size()][];
		for (int i = 0; i < ambiguousI.length; i++) {
			ambiguousI[i] = ambiguousIndexCount.get(i);
		}
		return tryCombinations(descriptor.getErrorCorrectionLevel(), codewords, CodewordUtils.toIntArray(erasures),
			CodewordUtils.toIntArray(ambiguousIndexes), ambiguousI);
	}

	/**
	 * This method will attempt to resolve ambiguous columns by trying all possible permutations of
	 * these columns.
	 */
	public static DecodeResult tryCombinations(int securityLevel, int[] codewords, int[] erasures,
	                                    int[] ambiguousIndexes, int[][] ambiguousValues)
		throws FormatException, ChecksumException {
		// Tries choices like an odometer, with the first ambiguous cell turning fastest, writing
		// each choice into codewords in place for at most 100 attempts. Only a ChecksumException
		// moves on to the next choice, and with no ambiguous cells one attempt is made.
		int dim = ambiguousIndexes.length;
		int[] idx = new int[dim];
		int limit = 100;
		while (limit-- > 0) {
			for (int i = 0; i < dim; i++) {
				codewords[ambiguousIndexes[i]] = ambiguousValues[i][idx[i]];
			}
			try {
				return decodeBits(codewords, securityLevel, erasures);
			} catch (ChecksumException ignored) {
				// Try next combination
			}
			if (dim == 0) {
				throw ChecksumException.getInstance();
			}

			// Candidate counts 2 and 3 give (0,0), (1,0), (0,1), (1,1), (0,2), (1,2); after that
			// both wrap and a ChecksumException is thrown.
			int t = 0;
			while (t < dim) {
				if (idx[t] < ambiguousValues[t].length - 1) {
					idx[t]++;
					break;
				} else {
					idx[t] = 0;
					if (t == dim - 1) {
						throw ChecksumException.getInstance();
					}
					t++;
				}
			}
		}
		throw ChecksumException.getInstance();
	}

	public static CellSlot[][] createCellGrid(GridDescriptor descriptor) {
		int rows = descriptor.getRowCount();
		// Two extra slots per row hold the side columns at 0 and columnCount + 1.
		int columns = descriptor.getColumnCount() + 2;
		CellSlot[][] grid = new CellSlot[rows][columns];
		for (int i = 0; i < grid.length; i++) {
			for (int j = 0; j < grid[i].length; j++) {
				grid[i][j] = new CellSlot();
			}
		}
		int column = 0;
		// Every descriptor, even a null one, advances the column index, and values are filed by
		// their own row number, dropping rows outside the grid.
		for (InnerDescriptor innerDescriptor : descriptor.getColumns()) {
			if (innerDescriptor != null) {
				for (ScanResult scanResult : innerDescriptor.getScanResults()) {
					if (scanResult != null) {
						int row = scanResult.getRowNumber();
						if (row >= 0 && row < grid.length) {
							grid[row][column].addValue(scanResult.getValue());
						}
					}
				}
			}
			column++;
		}
		return grid;
	}

	/**
	 * Reads the codewords found between the given corner points and decodes them.
	 */
	public static DecodeResult detectMatrix(BitMatrix matrix, ResultPoint topStart,
	                                    ResultPoint topEnd, ResultPoint bottomStart, ResultPoint bottomEnd,
	                                    int minCodewordWidth, int maxCodewordWidth) throws NotFoundException, FormatException, ChecksumException {
		DetectionBounds bounds =
			new DetectionBounds(matrix, topStart, topEnd, bottomStart, bottomEnd);

		int attempts = 2;
		GridDescriptor descriptor = null;
		SideDescriptor left = null;
		SideDescriptor right = null;
		// If the first pass yields bounds reaching above or below the current ones, the sides are
		// rescanned once within those bounds; otherwise the current bounds are stored on the
		// descriptor.
		for (int i = 0; i < attempts; i++) {
			if (topStart != null) {
				left = scanRow(matrix, bounds, topStart, true, minCodewordWidth, maxCodewordWidth);
			}
			if (bottomStart != null) {
				right = scanRow(matrix, bounds, bottomStart, false, minCodewordWidth, maxCodewordWidth);
			}
			descriptor = createDescriptor(left, right);
			if (descriptor == null) {
				throw NotFoundException.getInstance();
			}
			if (i == 0 && descriptor.getBounds() != null &&
				(descriptor.getBounds().getMinY() < bounds.getMinY() ||
					descriptor.getBounds().getMaxY() > bounds.getMaxY())) {
				bounds = descriptor.getBounds();
			} else {
				descriptor.setBounds(bounds);
				break;
			}
		}

		int columns = descriptor.getColumnCount() + 1;
		descriptor.setColumn(0, left);
		descriptor.setColumn(columns, right);

		boolean beginsLeft = left != null;
		for (int i = 1; i <= columns; i++) {
			// Columns fill from the left when a left side exists and from the right otherwise, so
			// findReferenceValue finds the neighbour read just before. Three data columns without
			// a left side give indexes 3, 2, 1, 0.
			int index = beginsLeft ? i : columns - i;
			if (descriptor.getColumn(index) != null) {
				// This will be the case for the left & right descriptors
				continue;
			}
			InnerDescriptor innerDescriptor;
			if (index == 0 || index == columns) {
				innerDescriptor =
					new SideDescriptor(bounds, index == 0);
			} else {
				innerDescriptor =
					new InnerDescriptor(bounds);
			}
			descriptor.setColumn(index, innerDescriptor);
			int minY = bounds.getMinY();
			int maxY = bounds.getMaxY();
			int lastRowX = -1;
			for (int j = minY; j <= maxY; j++) {
				int startColumn = findReferenceValue(descriptor, index, j, beginsLeft);
				// An out-of-bounds guess reuses the last start that gave a read in this column;
				// rows before any read are skipped.
				if (startColumn < 0 || startColumn > bounds.getMaxX()) {
					if (lastRowX == -1) {
						continue;
					}
					startColumn = lastRowX;
				}
				ScanResult scanResult =
					readCodeRow(matrix, bounds.getMinX(), bounds.getMaxX(), beginsLeft, startColumn, j, minCodewordWidth,
						maxCodewordWidth);
				if (scanResult != null) {
					innerDescriptor.setScanResult(j, scanResult);
					// Accepted widths grow with each read, so later rows and columns accept
					// codewords as wide as any seen so far.
					minCodewordWidth = Math.min(minCodewordWidth, scanResult.getWidth());
					maxCodewordWidth = Math.max(maxCodewordWidth, scanResult.getWidth());
					lastRowX = startColumn;
				}
			}
		}
		return decodeGrid(descriptor);
	}

	/**
	 * @throws FormatException  if codeword have invalid format
	 * @throws ChecksumException if codeword checksum check fails
	 */
	public static DecodeResult decodeBits(int[] codewords, int securityLevel, int[] erasures)
		throws FormatException, ChecksumException {
		if (codewords.length == 0) {
			throw FormatException.getInstance();
		}
		// Level L gives 2^(L+1) correction codewords, e.g. level 3 gives 16; computeStride returns
		// the same count.
		int dimension = 1 << (securityLevel + 1);
		int errorsCorrected = correctErrors(codewords, erasures, dimension);
		fixLength(codewords, dimension);
		DecodeResult result = BitStreamDecoder.decode(codewords, String.valueOf(securityLevel));
		result.setErrorsCorrected(errorsCorrected);
		result.setErasures(erasures.length);
		return result;
	}

	/**
	 * Returns null unless eight runs are read, their total width passes isWithinRange and the
	 * decoded value maps to a codeword.
	 */
	public static ScanResult readCodeRow(BitMatrix matrix, int xLow, int xHigh, boolean expectRight, int x, int y, int widthMin, int widthMax) {
		int first = findTransition(matrix, xLow, xHigh, expectRight, x, y);
		int[] moduleCount = readRunLengths(matrix, xLow, xHigh, expectRight, first, y);
		if (moduleCount == null) {
			return null;
		}
		int moduleSum = MathUtil.sum(moduleCount);
		int last;
		if (expectRight) {
			last = first + moduleSum;
		} else {
			// Runs read leftward arrive reversed, so they are flipped and the span becomes first -
			// sum to first.
			for (int i = 0; i < moduleCount.length / 2; i++) {
				int tmp = moduleCount[i];
				moduleCount[i] = moduleCount[moduleCount.length - 1 - i];
				moduleCount[moduleCount.length - 1 - i] = tmp;
			}
			last = first;
			first = first - moduleSum;
		}
		if (!isWithinRange(moduleSum, widthMin, widthMax)) {
			return null;
		}
		int value = CodewordDecoder.getDecodedValue(moduleCount);
		int cwValue = CodewordUtils.getCodeword(value);
		if (cwValue == -1) {
			return null;
		}

		return new ScanResult(first, last,
			checksumOfValue(value), cwValue);
	}

	/**
	 * Prefers the left side's format info, falling back to the right side's when the left side or
	 * its info is missing.
	 */
	public static FormatInfo mergeFormatInfo(SideDescriptor left, SideDescriptor right) {
		if (left != null) {
			FormatInfo f1 = left.getFormatInfo();
			if (f1 != null) {
				if (right != null) {
					FormatInfo f2 = right.getFormatInfo();
					if (f2 != null &&
						f1.getColumnCount() != f2.getColumnCount() &&
						f1.getErrorCorrectionLevel() != f2.getErrorCorrectionLevel() &&
						f1.getRowCount() != f2.getRowCount()) {
						// Ambiguous FormatInfo
						return null;
					}
				}
				return f1;
			}
		}
		return right == null ? null : right.getFormatInfo();
	}

	/**
	 * Splits the low bits of pattern into eight runs, filling result backward from slot 7 and
	 * starting with zeros: low bits 0,0,1,1,1 give result[7] = 2 and result[6] = 3. It returns
	 * only at the eighth change of bit value, so a ninth run must follow.
	 */
	public static int[] toBitCounts(int pattern) {
		int[] result = new int[8];
		int currentBit = 0;
		int currentIndex = result.length - 1;
		while (true) {
			if ((pattern & 0x1) != currentBit) {
				currentIndex--;
				if (currentIndex < 0) {
					return result;
				}
				currentBit = pattern & 0x1;
			}
			result[currentIndex]++;
			pattern >>= 1;
		}
	}

	public static int checksumOfValue(int value) {
		int[] bitCounts = toBitCounts(value);
		return computeChecksum(bitCounts);
	}

	/**
	 * Adds 9 to the alternating sum of the even slots and takes the remainder: counts
	 * 5,1,1,1,1,1,1,6 give 5 - 1 + 1 - 1 = 4, then 13 % 9 = 4.
	 */
	public static int computeChecksum(int[] counts) {
		int result = 0;
		result += counts[0] - counts[2] + counts[4] - counts[6];
		result = (result + 9) % 9;
		return result;
	}

	public static int maxValue(int[] values) {
		int max = -1;
		for (int codeword : values) {
			max = Math.max(max, codeword);
		}
		return max;
	}

	/**
	 * Starts with pixels equal to expectRight, so a first pixel of the other value gives a
	 * zero-width first run.
	 */
	public static int[] readRunLengths(BitMatrix matrix, int xLow, int xHigh, boolean expectRight, int x, int y) {
		int[] moduleCount = new int[8];
		int delta = expectRight ? 1 : -1;
		int moduleNumber = 0;
		boolean previous = expectRight;
		while ((expectRight ? x < xHigh : x >= xLow) && moduleNumber < moduleCount.length) {
			if (matrix.get(x, y) == previous) {
				moduleCount[moduleNumber]++;
				x += delta;
				continue;
			}
			moduleNumber++;
			previous = !previous;
		}
		// Eight runs are complete once a ninth begins; otherwise the counts are kept only if the
		// scan hit the edge inside the eighth run.
		if (moduleNumber == moduleCount.length) {
			return moduleCount;
		} else {
			return (x == (expectRight ? xHigh : xLow) && moduleNumber == 7) ? moduleCount : null;
		}
	}

	public static int computeStride(int symbolTableStride) {
		return 2 << symbolTableStride;
	}

	/**
	 * Reads a row indicator column, scanning down and then up from the given start point.
	 */
	public static SideDescriptor scanRow(BitMatrix matrix, DetectionBounds bounds, ResultPoint start,
	                              boolean expectRight, int minCodewordWidth, int maxCodewordWidth) {
		SideDescriptor side = new SideDescriptor(bounds, expectRight);
		// Each pass restarts at the start x and reads across the whole matrix width. A hit moves
		// the next row's start to its start or end x, so the read follows a drifting column, and
		// the start row is read twice.
		for (int i = 0; i < 2; i++) {
			int delta = (i == 0) ? 1 : -1;
			int columnX = (int) start.getX();
			for (int yReference = (int) start.getY(); yReference <= bounds.getMaxY() && yReference >= bounds.getMinY(); yReference += delta) {
				ScanResult context =
					readCodeRow(matrix, 0, matrix.getWidth(), expectRight,
						columnX, yReference, minCodewordWidth, maxCodewordWidth);
				if (context != null) {
					side.setScanResult(yReference, context);
					if (expectRight) {
						columnX = context.getStartX();
					} else {
						columnX = context.getEndX();
					}
				}
			}
		}
		return side;
	}

	/**
	 * Guesses a codeword's start x, trying in order the same row in the previous column, a nearby
	 * row in this column, a nearby row in the previous column, any read further back, then the
	 * edge of the bounds.
	 */
	public static int findReferenceValue(GridDescriptor grid, int column, int yReference, boolean expectRight) {
		int delta = expectRight ? 1 : -1;
		ScanResult previousColumnScan = null;
		int columnToTest = column - delta;
		if (isValidIndex(grid, columnToTest)) {
			previousColumnScan = grid.getColumn(columnToTest).getScanResult(yReference);
		}
		if (previousColumnScan != null) {
			return (expectRight) ? previousColumnScan.getEndX() : previousColumnScan.getStartX();
		}
		previousColumnScan = grid.getColumn(column).getScanResultNearby(yReference);
		if (previousColumnScan != null) {
			return (expectRight) ? previousColumnScan.getStartX() : previousColumnScan.getEndX();
		}
		if (isValidIndex(grid, columnToTest)) {
			previousColumnScan = grid.getColumn(columnToTest).getScanResultNearby(yReference);
		}
		if (previousColumnScan != null) {
			return (expectRight) ? previousColumnScan.getEndX() : previousColumnScan.getStartX();
		}
		// Reads further back are extrapolated by their own width per step: a read two columns back
		// ending at 100 with width 17 gives 117 when reading rightward.
		int steps = 0;
		while (isValidIndex(grid, columnToTest)) {
			for (ScanResult scan : grid.getColumn(columnToTest).getScanResults()) {
				if (scan == null) {
					continue;
				}
				int x = (expectRight) ? scan.getEndX() : scan.getStartX();
				return x + (delta * steps *
					(scan.getEndX() - scan.getStartX()));
			}
			steps++;
			columnToTest -= delta;
		}

		// Fall back on the boundary
		DetectionBounds bounds = grid.getBounds();
		return (expectRight ? bounds.getMinX() : bounds.getMaxX());
	}

	public static boolean isValidIndex(GridDescriptor grid, int columnToTest) {
		return (columnToTest >= 0 && columnToTest <= grid.getColumnCount() + 1);
	}

	public static GridDescriptor createDescriptor(SideDescriptor left, SideDescriptor right) throws NotFoundException {
		if (left == null && right == null) {
			return null;
		}
		FormatInfo formatInfo = DecoderUtils.mergeFormatInfo(left, right);
		if (formatInfo == null) {
			return null;
		}
		DetectionBounds completeBounds =
			DetectionBounds.merge(computeBoundingBox(left), computeBoundingBox(right));
		return new GridDescriptor(formatInfo, completeBounds);
	}

	/**
	 * Corrects the errors in the bit stream by setting the correct value in codeWords.
	 */
	public static int correctErrors(int[] codeWords, int[] erasures, int numECCodeWords) throws ChecksumException {
		// Rejects more erasures than half the correction count plus 3, which means over 7 for 8
		// codewords, and rejects correction counts outside 0..512.
		if (erasures != null &&
			erasures.length > (numECCodeWords / 2) + 3 ||
			numECCodeWords < 0 ||
			numECCodeWords > 512) {
			throw ChecksumException.getInstance();
		}

		return decoder.decode(codeWords, numECCodeWords, erasures);
	}

	/**
	 * When the first codeword holds no length, sets it to the number of codewords left after
	 * the error correction codewords.
	 */
	public static void fixLength(int[] codewords, int numECCodewords) throws FormatException {
		if (codewords.length < 4) {
			throw FormatException.getInstance();
		}
		int numberOfCodewords = codewords[0];
		if (numberOfCodewords > codewords.length) {
			throw FormatException.getInstance();
		}
		// A zero length is filled in as total minus correction codewords, so 50 and 8 give 42;
		// when no data codewords are left, it is a format error.
		if (numberOfCodewords == 0) {
			if (numECCodewords < codewords.length) {
				codewords[0] = codewords.length - numECCodewords;
			} else {
				throw FormatException.getInstance();
			}
		}
	}
}
