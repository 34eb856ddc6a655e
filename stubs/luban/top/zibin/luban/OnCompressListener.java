// Stand-in for Luban 1.1 (top.zibin.luban, not served by the registry): compression callbacks.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
