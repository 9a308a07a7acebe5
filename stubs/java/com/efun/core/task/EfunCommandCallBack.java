/*
 * Stand-in for the platform SDK's command callback (not available here).
 */
package com.efun.core.task;

import com.efun.core.task.command.abstracts.EfunCommand;

public interface EfunCommandCallBack {

    void cmdCallBack(EfunCommand command);
}
