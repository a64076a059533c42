/*
 * Request body for updating the state of several files: a list of file ids plus the target state,
 * which starts at 2 from the field initializer.
 */
package com.torvatix.m.job.file;

import java.util.ArrayList;

/**
 * 更新文件状态的请求参数
 */
public final class ReqUpdateFileStateVO {
    
    /** 文件状态 */
    public int fileState = 2;
    
    /** 文件id集合 */
    public ArrayList<String> ids;
    
    public final int getFileState() {
        return this.fileState;
    }
    
    public final ArrayList<String> getIds() {
        return this.ids;
    }
    
    public final void setFileState(int fileState) {
        this.fileState = fileState;
    }
    
    public final void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }
    
    /**
     * Only ids is taken from the caller, stored without copying, and may be null; fileState keeps
     * its initial value 2 unless setFileState changes it.
     */
    public ReqUpdateFileStateVO(ArrayList<String> ids) {
        super();
        this.ids = ids;
    }
}
