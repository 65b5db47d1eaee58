J := $(dir $(realpath $(shell which javac)))..

all:
	javac -d build $$(find . -name '*.java')
	gcc -shared -fPIC -I$J/include -I$J/include/linux -o build/libgojni.so stubs/gojni.c
	java -ea -Djava.library.path=build -cp build selnoro.SelnoroTest
