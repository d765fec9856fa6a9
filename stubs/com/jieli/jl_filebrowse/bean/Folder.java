// Stand-in for the JieLi device SDK (com.jieli): a device folder with the entries read so far.
package com.jieli.jl_filebrowse.bean;

import java.util.ArrayList;
import java.util.List;

public class Folder {
    private final Folder parent;
    private final FileStruct fileStruct;
    private final List<FileStruct> children = new ArrayList<>();
    private boolean loadFinished;

    public Folder(Folder parent, FileStruct fileStruct) {
        this.parent = parent;
        this.fileStruct = fileStruct;
    }

    public Folder getParent() { return parent; }
    public FileStruct getFileStruct() { return fileStruct; }
    public String getName() { return fileStruct.getName(); }
    public List<FileStruct> getChildFileStructs() { return children; }
    public boolean isLoadFinished(boolean includeDevice) { return loadFinished; }
    public void setLoadFinished(boolean loadFinished) { this.loadFinished = loadFinished; }
}
