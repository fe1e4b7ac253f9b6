package com.drarovan.ramona.core;

public class Modules {
}
