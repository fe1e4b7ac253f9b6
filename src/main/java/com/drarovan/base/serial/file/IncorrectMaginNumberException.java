package com.drarovan.base.serial.file;

public class IncorrectMaginNumberException extends java.io.IOException
{
}
