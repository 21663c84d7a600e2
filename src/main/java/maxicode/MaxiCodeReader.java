/*
 * Decodes a MaxiCode symbol from an image that holds only the symbol, since no rotation or finder
 * search is done. The bounding box of all set pixels is split into a 33 by 30 module grid, each
 * module is sampled near its centre, and the bits are gathered into 144 six-bit codewords through
 * MaxiCodeTables.BIT_NUMBERS. After correctErrors runs on the first block, the mode in codeword 0
 * sets the block sizes and the message layout, and modes 2 and 3 add postcode, country and service
 * fields. The result has no points and carries the mode as its error correction level.
 */
package maxicode;

import app.table.ObjectContext;

import cd.BitMatrix;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.text.DecimalFormat;
import java.util.EnumMap;

import jd.MaxiCodeTables;

import r.AppContextHolder;

import vc.BarcodeFormat;
import vc.Reader;
import vc.Result;
import vc.ResultMetadataType;
import vc.ResultPoint;

public final class MaxiCodeReader implements Reader {
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final ObjectContext decoder = new ObjectContext(1);

    @Override // vc.Reader
    public final void reset() {
    }

    @Override // vc.Reader
    public final Result decode(AppContextHolder image) throws NotFoundException, FormatException {
        return decode(image, null);
    }

    @Override // vc.Reader
    public final Result decode(AppContextHolder image, EnumMap hints) throws NotFoundException, FormatException {
        int[] rectangle;
        int dataLength;
        String postcode;
        BitMatrix matrix = image.getBlackMatrix();
        int left = matrix.width;
        int height = matrix.height;
        // The bounds start crossed (left at width, right at -1, top at height, bottom at -1) so
        // the first set pixel sets all four; if no pixel is set they stay crossed and the
        // rectangle is null.
        int bottom = -1;
        int top = height;
        int right = -1;
        // Find the bounding rectangle of all set bits
        for (int y = 0; y < height; y++) {
            int x32 = 0;
            while (true) {
                int rowSize = matrix.rowSize;
                if (x32 < rowSize) {
                    // Each int holds 32 pixels of one row, bit n being x = 32 * x32 + n; a zero
                    // word has no set pixel and is skipped.
                    int word = matrix.bits[(rowSize * y) + x32];
                    if (word != 0) {
                        if (y < top) {
                            top = y;
                        }
                        if (y > bottom) {
                            bottom = y;
                        }
                        // The loop finds the word's lowest set bit only when the word could move
                        // the left edge: with only bit 3 set in word 1, the edge becomes 32 + 3 =
                        // 35.
                        int x = x32 << 5;
                        if (x < left) {
                            int lowBit = 0;
                            while ((word << (31 - lowBit)) == 0) {
                                lowBit++;
                            }
                            int leftEdge = x + lowBit;
                            if (leftEdge < left) {
                                left = leftEdge;
                            }
                        }
                        if (x + 31 > right) {
                            // The loop finds the highest set bit with unsigned shifts, so the same
                            // word with only bit 3 set gives a right edge of 35.
                            int highBit = 31;
                            while ((word >>> highBit) == 0) {
                                highBit--;
                            }
                            int rightEdge = x + highBit;
                            if (rightEdge > right) {
                                right = rightEdge;
                            }
                        }
                    }
                    x32++;
                } else {
                    break;
                }
            }
        }
        if (right < left || bottom < top) {
            rectangle = null;
        } else {
            // Width and height count both ends, so set pixels from x 35 to 64 give a width of 30.
            rectangle = new int[]{left, top, (right - left) + 1, (bottom - top) + 1};
        }
        if (rectangle == null) {
            throw NotFoundException.NOT_FOUND_INSTANCE;
        }
        int rectLeft = rectangle[0];
        int rectTop = rectangle[1];
        int rectWidth = rectangle[2];
        int rectHeight = rectangle[3];
        // Sample the 30x33 module grid; odd rows are shifted by half a module
        int[] sampledBits = new int[33];
        for (int row = 0; row < 33; row++) {
            // sampleY lies at the middle of the row's band: with a height of 66, row 0 gives (0 +
            // 33) / 33 = 1 pixel below the top.
            int sampleY = (((row * rectHeight) + (rectHeight / 2)) / 33) + rectTop;
            for (int column = 0; column < 30; column++) {
                int offset = (rectWidth / 2) + (column * rectWidth);
                // The x position is the column centre, moved half a module right on odd rows: with
                // a width of 60, row 0 column 0 gives 30 / 30 = 1, and row 1 column 0 gives (30 +
                // 30) / 30 = 2.
                if (matrix.get(((((row & 1) * rectWidth) / 2) + offset) / 30 + rectLeft, sampleY)) {
                    // With 30 columns each row fits in one int, so column / 32 is always 0 and row
                    // r lands in sampledBits[r], with bit c for column c.
                    sampledBits[(column / 32) + (row * 1)] = (1 << (column % 32)) | sampledBits[(column / 32) + (row * 1)];
                }
            }
        }
        ObjectContext objectContext = this.decoder;
        byte[] codewords = new byte[144];
        for (int row = 0; row < 33; row++) {
            int[] bitNumbers = MaxiCodeTables.BIT_NUMBERS[row];
            for (int column = 0; column < 30; column++) {
                int bitNumber = bitNumbers[column];
                // Negative table entries mark grid cells that carry no codeword bit.
                if (bitNumber >= 0) {
                    int bit = (sampledBits[((column / 32) * 1) + row] >>> (column % 32)) & 1;
                    if (bit != 0) {
                        int index = bitNumber / 6;
                        // Six bits make one codeword, first bit highest: bit number 7 sets 0x10 in
                        // codeword 1.
                        codewords[index] = (byte) ((1 << (5 - (bitNumber % 6))) | codewords[index]);
                    }
                }
            }
        }
        // correctErrors runs on the first block before the mode nibble is read from codeword 0.
        objectContext.correctErrors(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 15;
        // The block sizes fill all 144 codewords, since 20 + 84 + 40 and 20 + 68 + 56 both give
        // 144; any other mode throws FormatException.
        switch (mode) {
            case 2:
            case 3:
            case 4:
                objectContext.correctErrors(codewords, 20, 84, 40, 1);
                objectContext.correctErrors(codewords, 20, 84, 40, 2);
                dataLength = 94;
                break;
            case 5:
                objectContext.correctErrors(codewords, 20, 68, 56, 1);
                objectContext.correctErrors(codewords, 20, 68, 56, 2);
                dataLength = 78;
                break;
            default:
                throw FormatException.getFormatInstance();
        }
        byte[] datawords = new byte[dataLength];
        System.arraycopy(codewords, 0, datawords, 0, 10);
        // Datawords are codewords 0 to 9 followed by those from index 20 on, skipping 10 to 19:
        // mode 4 copies 84 codewords from index 20 for 94 in all.
        System.arraycopy(codewords, 20, datawords, 10, dataLength - 10);
        StringBuilder message = new StringBuilder(144);
        switch (mode) {
            case 2:
            case 3:
                byte[] postcodeBytes = {33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2};
                byte[] postcodeLengthBytes = {39, 40, 41, 42, 31, 32};
                if (mode == 2) {
                    // The pattern has as many zeros as the length value read from the datawords,
                    // so a length of 5 and a value of 1234 give 01234; a length above 10 makes
                    // substring throw.
                    DecimalFormat postcodeFormat = new DecimalFormat("0000000000".substring(0, MaxiCodeTables.getInt(datawords, postcodeLengthBytes)));
                    StringBuilder postcodeBuilder = new StringBuilder();
                    postcodeBuilder.append(MaxiCodeTables.getInt(datawords, postcodeBytes));
                    postcode = postcodeFormat.format(Long.parseLong(postcodeBuilder.toString()));
                } else {
                    StringBuilder postcodeBuilder = new StringBuilder();
                    char[] chars = new char[6];
                    // Each of the six characters is looked up in SETS[0] by a value read from the
                    // datawords.
                    chars[0] = MaxiCodeTables.SETS[0].charAt(MaxiCodeTables.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32}));
                    chars[1] = MaxiCodeTables.SETS[0].charAt(MaxiCodeTables.getInt(datawords, new byte[]{33, 34, 35, 36, 25, 26}));
                    chars[2] = MaxiCodeTables.SETS[0].charAt(MaxiCodeTables.getInt(datawords, new byte[]{27, 28, 29, 30, 19, 20}));
                    chars[3] = MaxiCodeTables.SETS[0].charAt(MaxiCodeTables.getInt(datawords, new byte[]{21, 22, 23, 24, 13, 14}));
                    chars[4] = MaxiCodeTables.SETS[0].charAt(MaxiCodeTables.getInt(datawords, new byte[]{15, 16, 17, 18, 7, 8}));
                    chars[5] = MaxiCodeTables.SETS[0].charAt(MaxiCodeTables.getInt(datawords, new byte[]{9, 10, 11, 12, 1, 2}));
                    postcodeBuilder.append(String.valueOf(chars));
                    postcode = postcodeBuilder.toString();
                }
                // Country and service are padded to three digits, so a value of 7 becomes 007.
                DecimalFormat threeDigitFormat = new DecimalFormat("000");
                String country = threeDigitFormat.format(MaxiCodeTables.getInt(datawords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
                String service = threeDigitFormat.format(MaxiCodeTables.getInt(datawords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
                message.append(MaxiCodeTables.getMessage(datawords, 10, 84));
                // The header literal is seven characters long, so offset 9 puts the fields two
                // characters after it; without the header they go in front of the message.
                if (message.toString().startsWith("[)>\u001e01\u001d")) {
                    message.insert(9, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
                    break;
                } else {
                    message.insert(0, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
                    break;
                }
            case 4:
                // In each getMessage call the two arguments add up to the datawords length: 10 +
                // 84 and 1 + 93 give 94, and 1 + 77 gives 78.
                message.append(MaxiCodeTables.getMessage(datawords, 1, 93));
                break;
            case 5:
                message.append(MaxiCodeTables.getMessage(datawords, 1, 77));
                break;
        }
        Result result = new Result(message.toString(), datawords, NO_POINTS, BarcodeFormat.MAXICODE);
        // The metadata holds the mode number, for example "4", not a separately measured
        // correction level.
        String errorCorrectionLevel = Integer.toString(mode);
        if (errorCorrectionLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
        }
        return result;
    }
}
