package com.bm.android.thermometer.bmtools.skin;

/**
 * Description: 默认皮肤
 */
public class SkinCustomNoneLoader extends SkinCustomSDCardLoader {

    /**
     * 默认皮肤包
     *
     * @return 默认皮肤包
     */
    @Override
    public int getType() {
        // -1 marks the default, skinless loader. All loading and night-mode behaviour is inherited
        // from SkinCustomSDCardLoader.
        return -1;
    }
}
