// Stand-in for the SiFli DFU SDK (com.sifli.siflidfu): the DFU service's calls.
package com.sifli.siflidfu;

import android.content.Context;
import java.util.List;

public interface ISifliDFUService {
    void startActionDFUNorExt(Context context, String address, List<DFUImagePath> images, int mode, int frequency);
}
