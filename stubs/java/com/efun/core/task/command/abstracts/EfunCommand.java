/*
 * Stand-in for the platform SDK's abstract command (not available here): the work that a
 * callback is handed once it has run.
 */
package com.efun.core.task.command.abstracts;

public abstract class EfunCommand {

    public abstract void execute() throws Exception;
}
