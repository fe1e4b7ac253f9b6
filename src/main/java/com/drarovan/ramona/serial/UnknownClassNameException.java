package com.drarovan.ramona.serial;

public class UnknownClassNameException extends java.io.IOException
{
}
