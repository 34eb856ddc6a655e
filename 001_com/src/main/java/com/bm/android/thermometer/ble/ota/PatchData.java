/*
 * Holds a firmware image in memory and hands it out at two levels. getNext cuts consecutive blocks
 * of up to 240 bytes and advances offset, and each Block is read by getNextBytes in slices of up
 * to 20 bytes, advancing shift. isEnd on each level reports when its cursor has reached the end,
 * and getProgress gives offset as a fraction of total.
 */
package com.bm.android.thermometer.ble.ota;

import com.basic.util.CommonUtil;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;

class PatchData {
    private static final int BLOCK_LENGth = 240;
    private static final int BYTE_LENGth = 20;
    private byte[] bytes;
    private int total;
    private int offset = 0;

    /**
     * total comes from available(), not from the array length. An IOException is logged and leaves
     * total at 0, so callers must check getTotal.
     */
    PatchData(InputStream inputStream) {
        try {
            total = inputStream.available();
            bytes = CommonUtil.convertInputStreamToByteArray(inputStream);
            Logger.i("firmware inputStream length："+bytes.length + " " + total);
        } catch (IOException e) {
            total = 0;
            e.printStackTrace();
        }
    }

    Block getNext() {
        Block block = null;
        // Returns null once offset equals total or when total is 0. For example, a total of 500
        // gives blocks of 240, 240 and 20.
        if (total > 0 && offset != total) {
            int len = BLOCK_LENGth;
            if (offset + BLOCK_LENGth > total) {
                len = total - offset;
            }
            byte[] blockBytes = new byte[len];
            System.arraycopy(bytes, offset, blockBytes, 0, len);
            offset += len;
            block = new Block(len, blockBytes);
        }
        return block;
    }

    boolean isEnd() {
        return offset == total;
    }

    int getTotal() {
        return total;
    }

    float getProgress() {
        return CommonUtil.convertDoubleToFloat(offset * 1.0 / total);
    }

    class Block {
        private int len;
        private byte[] data;
        private int shift;

        Block(int len, byte[] data) {
            this.len = len;
            this.data = data;
            shift = 0;
        }


        /**
         * The last slice is shorter when the block length is not a multiple of 20: a 50-byte block
         * gives 20, 20 and 10. Called again after the end, it returns an empty array.
         */
        byte[] getNextBytes() {
            byte[] nextBytes;
            int len = BYTE_LENGth;
            if (shift + BYTE_LENGth > this.len) {
                len = this.len - shift;
            }
            nextBytes = new byte[len];
            System.arraycopy(data, shift, nextBytes, 0, len);
            shift += len;
            return nextBytes;
        }

        boolean isEnd() {
            return shift == len;
        }

        int getLen() {
            return len;
        }

        byte[] getData() {
            return data;
        }


    }
}
