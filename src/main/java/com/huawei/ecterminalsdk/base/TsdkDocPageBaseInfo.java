/*
 * Describes a page position inside a shared document: the page index, the page count, the document
 * ID and a component. The component is held as the int index of a TsdkComponentId.
 * TsdkDocShareSetCurrentPage carries one of these as its pageInfo.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocPageBaseInfo {
    public int pageIndex;
    public int componentId;
    public int documentId;
    public int pageCount;

    public TsdkDocPageBaseInfo(){}

    public TsdkDocPageBaseInfo(int pageIndex, TsdkComponentId componentId, int documentId, int pageCount){
        this.pageIndex = pageIndex;
        this.componentId = componentId.getIndex();
        this.documentId = documentId;
        this.pageCount = pageCount;
    }

    public int getPageIndex(){
        return pageIndex;
    }

    public void setPageIndex(int pageIndex){
        this.pageIndex = pageIndex;
    }

    public int getComponentId(){
        return componentId;
    }

    /**
     * Accepts the enum but stores only its index, so getComponentId returns an int. A null
     * argument throws NullPointerException from getIndex().
     */
    public void setComponentId(TsdkComponentId componentId){
        this.componentId = componentId.getIndex();
    }

    public int getDocumentId(){
        return documentId;
    }

    public void setDocumentId(int documentId){
        this.documentId = documentId;
    }

    public int getPageCount(){
        return pageCount;
    }

    public void setPageCount(int pageCount){
        this.pageCount = pageCount;
    }
}
