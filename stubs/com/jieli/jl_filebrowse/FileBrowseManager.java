// Stand-in for the JieLi device SDK (com.jieli): browses the folders on the device's cards; no device answers here, so every card's root is empty and requests fail with ERR_OFFLINE.
package com.jieli.jl_filebrowse;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.Folder;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.FileObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileBrowseManager {
    public static final int SUCCESS = 0;
    /** The card (device) does not answer. */
    public static final int ERR_OFFLINE = 0x1002;
    private static FileBrowseManager instance;
    private final List<FileObserver> observers = new ArrayList<>();
    private final Map<Integer, Folder> current = new HashMap<>();
    private int pageSize = 10;

    public static synchronized FileBrowseManager getInstance() {
        if (instance == null) instance = new FileBrowseManager();
        return instance;
    }

    public void addFileObserver(FileObserver observer) { if (!observers.contains(observer)) observers.add(observer); }
    public void removeFileObserver(FileObserver observer) { observers.remove(observer); }
    public void setPageSize(int size) { pageSize = size; }
    public int getPageSize() { return pageSize; }

    /** The cards that answer: none here. */
    public List<SDCardBean> getOnlineDev() { return new ArrayList<>(); }

    /** The folder last opened on the card; a card starts at its (empty, fully read) root. */
    public Folder getCurrentReadFile(SDCardBean bean) {
        int key = bean == null ? -1 : bean.getIndex();
        Folder folder = current.get(key);
        if (folder == null) {
            FileStruct root = new FileStruct();
            root.setName(bean == null || bean.getName() == null ? "" : bean.getName());
            folder = new Folder(null, root);
            folder.setLoadFinished(true);
            current.put(key, folder);
        }
        return folder;
    }

    public int loadMore(SDCardBean bean) { return bean != null && bean.isOnline() ? SUCCESS : ERR_OFFLINE; }

    public int appenBrowse(FileStruct struct, SDCardBean bean) {
        if (bean == null || !bean.isOnline()) return ERR_OFFLINE;
        Folder parent = getCurrentReadFile(bean);
        current.put(bean.getIndex(), new Folder(parent, struct));
        return SUCCESS;
    }

    public int backBrowse(SDCardBean bean, boolean read) {
        Folder folder = getCurrentReadFile(bean);
        if (folder.getParent() != null) current.put(bean == null ? -1 : bean.getIndex(), folder.getParent());
        return SUCCESS;
    }

    public void release() {
        observers.clear();
        current.clear();
    }
}
