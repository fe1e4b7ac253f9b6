/*
 * Phases of a package task: idle, queued, downloading, installing.
 */
package com.drarovan.flt.packaging.manager;

public enum TaskState
{
    IDLE,
    DOWNLOADING,
    INSTALLING,
    WAITING
}
