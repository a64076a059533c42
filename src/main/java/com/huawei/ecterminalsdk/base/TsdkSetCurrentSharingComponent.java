/*
 * Builds a request naming a conference handle and the component to share, under a fixed command
 * number and name.
 */
package com.huawei.ecterminalsdk.base;

/**
 * API：设置当前共享组件
 *
 */
public class TsdkSetCurrentSharingComponent implements TsdkCmdBase {
    public int cmd = 68615;
    public String description = "tsdk_set_current_sharing_component";
    public Param param = new Param();

    /**
     * 参数
     */
    static class Param {
        /**
         * 会议Handle
         */
        public int confHandle;

        /**
         * 组件id
         */
        public int componentId;

        /**
         * 参数
         */
        public Param() {
        }
    }

    /**
     * 构造函数
     *
     * @param confHandle 会议Handle
     * @param componentId 组件id
     */
    public TsdkSetCurrentSharingComponent(int confHandle, TsdkComponentId componentId) {
        this.param.confHandle = confHandle;
        // The component enum is reduced to its getIndex() integer; a null argument throws
        // NullPointerException after confHandle has already been set.
        this.param.componentId = componentId.getIndex();
    }
}
