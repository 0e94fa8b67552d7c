/*
 * Holds two separate lists of BKTaskBean, newTaskList and showList. Both are null until set, and
 * each setter keeps the caller's list reference rather than copying it.
 */
package com.torrenix.module.bean.net;

import java.util.List;

public class BKFindTaskBean {

    private List<BKTaskBean> newTaskList;
    private List<BKTaskBean> showList;

    public List<BKTaskBean> getNewTaskList() {
        return newTaskList;
    }

    public List<BKTaskBean> getShowList() {
        return showList;
    }

    public void setNewTaskList(List<BKTaskBean> newTaskList) {
        this.newTaskList = newTaskList;
    }

    public void setShowList(List<BKTaskBean> showList) {
        this.showList = showList;
    }

}
